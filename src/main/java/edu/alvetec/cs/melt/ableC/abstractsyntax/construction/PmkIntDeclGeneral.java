/*
 * Builds the statement that declares one signed int variable with a given name, optional
 * initializer and source location; PmkIntDecl and PmkIntDeclExpr both delegate here. invoke
 * decorates a PmkIntDeclGeneral node over the three children. It then assembles a declaration
 * statement whose variable declaration has an empty storage class, an empty attribute list, a
 * lazily built signed int type expression, and a one-element declarator list naming the variable.
 * The initializer child is passed through undecorated. Factory lets callers apply the function to
 * a positional argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;

import silver.core.NLocation;

public final class PmkIntDeclGeneral extends FunctionNode {

  // Constructor
  public PmkIntDeclGeneral(final Object c_n, final Object c_init, final Object c_l) {
    // Children are held unevaluated until a typed getter or the decorated node asks for them.
    child_n = c_n;
    child_init = c_init;
    child_l = c_l;
    
  }

  // Prod info
  
  public static final int i_n = 0;
  public static final int i_init = 1;
  public static final int i_l = 2;
  
  /**
   * Local-attribute tables are sized from the count in Init, and every slot starts null.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDeclGeneral;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only row 1, for the MaybeInitializer child, is allocated, sized to
   * NMaybeInitializer.num_inh_attrs; the rows for the name and location stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[1] = new Lazy[NMaybeInitializer.num_inh_attrs];
    
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  private Object child_n;
  public final StringCatter getChild_n() {
    final StringCatter result = (StringCatter) Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  private Object child_init;
  public final NMaybeInitializer getChild_init() {
    // The initializer is demanded and the result replaces the stored argument, so this getter
    // demands it only on its first call.
    final NMaybeInitializer result = (NMaybeInitializer) Util.demand(child_init);
    child_init = result;
    return result;
  }
  
  private Object child_l;
  public final NLocation getChild_l() {
    final NLocation result = (NLocation) Util.demand(child_l);
    child_l = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    
    case 0: return getChild_n();
    case 1: return getChild_init();
    case 2: return getChild_l();
    default: return null;
    }
  }
  /**
   * Returns whatever is stored, which is the raw argument until the matching getter has demanded
   * it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_n;
    case 1: return child_init;
    case 2: return child_l;
    default: return null;
    }
  }
  /**
   * None of the three children has a decoration site, so null comes back for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclGeneral";
  }

  // Prod Eval

  public static NStmt invoke(final OriginContext originCtx, final Object c_n, final Object c_init, final Object c_l) {
    try {
    final DecoratedNode context = new PmkIntDeclGeneral(c_n, c_init, c_l).decorate(originCtx);

    // The type expression sits in a Thunk, so PdirectTypeExpr.invoke runs only when the type is
    // demanded, using the captured originCtx. The declarator list is one PconsDeclarator ending in
    // PnilDeclarator. Its Pname pairs child 0 with the location in child 2, and the declarator
    // also gets a PbaseTypeExpr, an empty attribute list and the undecorated initializer. Any
    // Throwable is rethrown as a TraceException naming this function.
    return (NStmt) (new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval(){
  // The builtin type is signed int with an empty qualifier list.
  return PdirectTypeExpr.invoke(originCtx, new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false))));
}}), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.childAsIsLazy(0), context.childAsIsLazy(2)), new PbaseTypeExpr(false), new PnilAttribute(false), Thunk.transformUndecorate(context.childDecoratedLazy(1))), new PnilDeclarator(false)))));

    } catch (Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclGeneral", t); }
  }

  
  public static final NodeFactory<NStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt> {

    public Factory() {
      
    }

    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map to the name, initializer and location; named arguments are
      // ignored.
      return PmkIntDeclGeneral.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type String -> MaybeInitializer -> Location -> Stmt, nesting one application per
      // argument around a three-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),new BaseTypeRep("String")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclGeneral";
    }

  }
}
