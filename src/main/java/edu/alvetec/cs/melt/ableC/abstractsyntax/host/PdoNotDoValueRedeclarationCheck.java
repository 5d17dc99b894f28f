/*
 * Implements the Silver function doNotDoValueRedeclarationCheck, which takes a Type and returns a
 * list of Messages that is always empty. invoke wraps the argument in a new node of this class,
 * decorates it with the caller's origin context, and returns nil. Any Throwable raised while
 * building or decorating is rewrapped in a TraceException that names the function. The Factory
 * adapts the array-based calling convention used by the runtime to invoke, and the node's child,
 * local and inherited-attribute tables are read through the getters in the same way as for
 * productions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.ConsCell;
import common.FunctionNode;
import common.NodeFactory;
import common.OriginContext;

public final class PdoNotDoValueRedeclarationCheck extends FunctionNode  {
	  public static final int i_t = 0;



	  /**
	   * This count from Init sizes the per-local tables that follow.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_doNotDoValueRedeclarationCheck;

	  public static final String[] occurs_local = new String[num_local_attrs];

	  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	  public static final int [] childInhContextTypeVars={-1};

	  public static final int [] localInhContextTypeVars=new int[num_local_attrs];
	  /**
	   * Holds either an unevaluated thunk or the demanded NType; getChild_t replaces the thunk
	   * with its result.
	   */
	  private Object child_t;

	  public static final NodeFactory<ConsCell> factory;

	  static
	  {

	    // The row for the only child is sized by the Type nonterminal's inherited-attribute count.
	    childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
	    // The factory is created in the same static block that allocates the child row, so both
	    // exist before any call through the factory.
	    factory = new Factory();
	  }

   public PdoNotDoValueRedeclarationCheck ( Object  child_t)
  {

    this.child_t = child_t;

  }




  // Accessor to get the child child_t
  public final NType  getChild_t() {
    // demand forces a thunk when given one, and storing the result avoids forcing it again.
    final NType result = (NType) common.Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {

    // Only index 0 exists; any other index yields null.
    switch(i) {
      case 0:
        return this.getChild_t();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {

    switch(i) {
      case 0:
        return child_t;
      default:
        return null;
    }
  }


  /**
   * No child of this function has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoNotDoValueRedeclarationCheck.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoNotDoValueRedeclarationCheck.childInheritedAttributes[key];
  }


  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:doNotDoValueRedeclarationCheck";
  }
  

  // Decorates the node, then always reports no messages
  public static ConsCell invoke(final OriginContext originCtx, final Object t) {
    
    
    try {
      // The node is decorated before the empty list is returned, so a failure during decoration
      // reaches the catch below instead of being lost.
      new PdoNotDoValueRedeclarationCheck(t).decorate(originCtx);
      return ConsCell.nil;
    } catch (final Throwable t_) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:doNotDoValueRedeclarationCheck", t_);
    }
  }

  public final static class Factory extends common.NodeFactory<ConsCell>
  {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[]  c, final Object[]notApplicable)
    {
      // Only c[0] is used; the annotation array is ignored because the function takes none.
      return PdoNotDoValueRedeclarationCheck.invoke(originCtx, c[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
    	// Type of the function: one Type argument, no annotations, result a list of Message.
    	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1 , new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
    
    }    
    @Override
    public final String toString() {
    	return "edu:umn:cs:melt:ableC:abstractsyntax:host:doNotDoValueRedeclarationCheck";
    }
  }


}
