package app.injection.viewmodel;

/**
 * Declares no members of its own. All behaviour comes from the inherited interfaces.
 */
public interface CompleteAccountFragmentSubcomponent extends ud.b_2<CompleteAccountFragment> {
  interface Builder extends ud.b_2.a_2<CompleteAccountFragment> {
  }
}
