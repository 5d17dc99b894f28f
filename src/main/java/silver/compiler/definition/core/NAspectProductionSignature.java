/*
 * Implements the abstract runtime node for the AspectProductionSignature nonterminal: static
 * arrays sized from Init counts describe the inherited and synthesized attributes, and each
 * instance carries one location annotation. The location is accepted in possibly unevaluated form
 * and is evaluated and cached on first access. DecorationSiteWrapper wraps a DecoratedNode so it
 * can stand in for a node of this type; decoration and structural queries are delegated to it, and
 * the remaining node hooks it declares all throw. A nested Nonterminalton reports the
 * nonterminal's qualified name and shares the inherited attribute name array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NAspectProductionSignature extends Node implements silver.core.Alocation
{

   // Inherited attribute count and names
   public static final int num_inh_attrs = Init.count_inh__ON__AspectProductionSignature;
   /**
    * Starts with num_inh_attrs null slots and is the single array behind both getNameOfInhAttr and
    * Nonterminalton.getOccursInh.
    */
   public static final String[] occurs_inh = new String[num_inh_attrs];

   // Synthesized attribute count and names
   public static final int num_syn_attrs = Init.count_syn__ON__AspectProductionSignature;
   public static final String[] occurs_syn = new String[num_syn_attrs];
   /**
    * Uses the same indices as occurs_syn, so index k pairs a default with the attribute name
    * stored at occurs_syn[k].
    */
   public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs]; // Default values, if defined, otherwise null

   // Constructor
   protected NAspectProductionSignature(final boolean isUnique, final Object location) {
      super(isUnique);
      // The value may still be lazy; it stays as given until getAnno_silver_core_location first
      // forces it.
      this.anno_silver_core_location = location;
   }

   // Annotation: location
   protected Object anno_silver_core_location;
   public final silver.core.NLocation getAnno_silver_core_location() {
      // The cast after demand throws ClassCastException if the forced value is not an NLocation.
      silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
      // Writing the result back caches it, so later calls pass the finished NLocation to demand
      // instead of the original unevaluated form.
      anno_silver_core_location = result;
      return result;
   }

   public final String[] getAnnoNames() {
      // A new array per call keeps callers from altering each other's view of the annotation
      // names.
      return new String[] {"silver:core:location"};
   }

   public final Object getAnno(final String name) {
      // Exactly one name is recognised; a null argument throws NullPointerException, and any other
      // string goes on to the internal error.
      if (name.equals("silver:core:location")) {
         return getAnno_silver_core_location();
      }
      throw new SilverInternalError("Invalid annotation " + name);
   }

   public final int getNumberOfSynAttrs() {
      return num_syn_attrs;
   }

   public final Lazy getDefaultSynthesized(final int index) {
      // Unchecked array access: an index of num_syn_attrs or more throws
      // ArrayIndexOutOfBoundsException, and an attribute with no default yields null.
      return defaultSynthesizedAttributes[index];
   }

   public final String getNameOfSynAttr(final int index) {
      return occurs_syn[index];
   }

   public final int getNumberOfInhAttrs() {
      return num_inh_attrs;
   }

   public final String getNameOfInhAttr(final int index) {
      return occurs_inh[index];
   }

   // The Decoration Site Wrapper
   public static final class DecorationSiteWrapper extends NAspectProductionSignature {
      /**
       * Target of every forwarded call in this wrapper.
       */
      private DecoratedNode ref;

      public DecorationSiteWrapper(final DecoratedNode decoratedRef) {
         // Throws ClassCastException unless the referenced node is an NAspectProductionSignature;
         // the location is forced now and passed to the base constructor with isUnique set to
         // true.
         super(true, ((NAspectProductionSignature)decoratedRef.getNode()).getAnno_silver_core_location());
         this.ref = decoratedRef;
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i) {
         // Forwarding decoration to the referenced node keeps this wrapper's own attribute tables
         // out of evaluation.
         return ref.decorate(p, i);
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i, final DecoratedNode f, final boolean mf) {
         return ref.decorate(p, i, f, mf);
      }


      /**
       * Read-only queries report the underlying node's data, so the wrapper looks the same as the
       * production it wraps.
       */
      public TypeRep getType() {
         return ref.getNode().getType();
      }

      public String getName() {
         return ref.getNode().getName();
      }

      public int getNumberOfChildren() {
         return ref.getNode().getNumberOfChildren();
      }

      public Object getChild(final int index) {
         return ref.getNode().getChild(index);
      }

      @Override
      public Object getChildLazy(final int index) {
         return ref.getNode().getChildLazy(index);
      }

      @Override
      public RTTIManager.Prodleton<? extends Node> getProdleton() {
         return ref.getNode().getProdleton();
      }

      // We should never call any of the following methods:

      public Lazy getChildDecSite(final int index) {
         // These hooks would only run if the wrapper itself were being decorated, which the
         // decorate methods above avoid, so each throws an internal error.
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy[] getChildInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }



      public int getNumberOfLocalAttrs() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public String getNameOfLocalAttr(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy getLocal(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy getLocalDecSite(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public boolean getLocalIsForward(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getLocalInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public boolean hasForward() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalForward(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalUndecorate(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getForwardInheritedAttributes() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      /**
       * Synthesized attribute lookups belong to the referenced DecoratedNode instead.
       */
      public Lazy getSynthesized(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

   }

   // Nonterminalton
   public final static RTTIManager.Nonterminalton<NAspectProductionSignature> nonterminalton = new Nonterminalton();

   /**
    * Runtime type descriptor that returns this nonterminal's qualified name and its inherited
    * attribute names.
    */
   public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAspectProductionSignature> {
      public String getName() {
         return "silver:compiler:definition:core:AspectProductionSignature";
      }

      public String[] getOccursInh() {
         // The returned array is the shared static one, so writes through it change what
         // getNameOfInhAttr reports.
         return occurs_inh;
      }
   }

}
