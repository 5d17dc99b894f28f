/*
 * Converts an identifier token into a name node. The new node carries the token's lexeme and its
 * source location. invoke stores the token as the single child and decorates the node with the
 * origin context. It then reads the token back from the decorated context to build a Pname. The
 * static attribute tables are sized from a count in Init and shared across instances. Factory lets
 * the function be called through the generic node-factory interface.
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
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;

@SuppressWarnings("unused")
public final class PfromId extends FunctionNode {

  public static final int i_n = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_fromId;

  public static final String[] occurs_local = new String[PfromId.num_local_attrs];






















  /**
   * A single row because the node has exactly one child, the token.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PfromId.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfromId.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfromId.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PfromId.num_local_attrs];
  private Object child_n;
  public PfromId(Object c_n) {
    super();

    this.child_n = c_n;
  }

  public final TIdentifier_t getChild_n() {
    // The demanded token replaces the stored value, so later calls reuse it. The cast fails if the
    // child is not a TIdentifier_t.
    TIdentifier_t result = (TIdentifier_t) Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_n();
      // Any other index returns null.
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_n;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfromId.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfromId.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PfromId.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PfromId.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PfromId.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PfromId.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:fromId";
  }

  public static NName invoke(final OriginContext originCtx, final Object c_n) {
    try {
      DecoratedNode context = new PfromId(c_n).decorate(originCtx);



      // The token is fetched twice, once for its lexeme and once for its location, and cast to
      // TIdentifier_t each time. A child of another type makes the cast throw, and the catch below
      // wraps that error.
      return new Pname(false, ((TIdentifier_t)context.childAsIs(0)).lexeme, ((TIdentifier_t)context.childAsIs(0)).location);
    } catch (final Throwable t) {
      // Failures are rethrown inside a TraceException naming this function, so the cause stays
      // attached.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:fromId", t);
    }
  }

  public static final NodeFactory<NName> factory = new Factory();

  public static final class Factory extends NodeFactory<NName> {
    public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0], the token, is forwarded. Named arguments are ignored.
      return PfromId.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // The type is a one-argument function from Identifier_t to Name.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:fromId";
    }
  }
}
